/*
 * Binds the reset password layout to its loading flag. While loading, the button label is empty,
 * the input is disabled and the progress bar is visible. When not loading, the button shows the
 * confirmation string, the input is enabled and the bar is gone. Setters and invalidateAll mark
 * bits in dirtyFlags and request a rebind, and executeBindings takes and clears them under the
 * same lock before updating views.
 */
package com.calnolor.app.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zoodroom.app.feature_auth.R;

public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding {
  /**
   * Ids without binding tags fill slots 4 to 8. As the constructor's casts show, slots 0 to 3 are
   * the root, input, button and progress bar.
   */
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.tvResetPasswordMessage, 4);
    viewIndexes.put(R.id.tvResetPasswordHint, 5);
    viewIndexes.put(R.id.tilPassword, 6);
    viewIndexes.put(R.id.clResetPasswordButtonContainer, 7);
    viewIndexes.put(R.id.tvChoosePasswordLater, 8);
  }

  /**
   * Shares its name with the constructor parameter root. Inside the constructor, the bare name is
   * the parameter.
   */
  private final ConstraintLayout root;

  private final ContentLoadingProgressBar progressBar;

  /**
   * Bit 0x1 marks a loading change and 0x2 a full refresh. The field starts with every bit set,
   * and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 9 must be at least the highest index in viewIndexes plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
  }

  private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ConstraintLayout) bindings[7], (AppCompatEditText) bindings[1], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    this.button.setTag(null);
    this.input.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    // Here root is the View parameter, not this.root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, so any pending 0x1 bit is folded into the full refresh.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only 8257537, named loading in BindingIdNames, is handled, and other ids return false. A
    // null value fails the unboxing cast.
    if (8257537 == variableId) {
      setLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      // Set under the lock executeBindings uses to clear the field, so a change made during a bind
      // is kept for the next one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The field is copied and zeroed in one locked step.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingValue = loading;
    String buttonText = null;
    boolean inputEnabled = false;
    int progressVisibility = 0;

    // Example: after setLoading(false) the copy holds 0x1, so the button shows the confirmation
    // string, the input is enabled and the bar is View.GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // mark which branch of the loading-dependent expressions was taken
      if (loadingValue) {
        dirtyFlags |= 0x8L | 0x20L;
      } else {
        dirtyFlags |= 0x4L | 0x10L;
      }
      // read loading ? "" : @string/confirmation
      buttonText = loadingValue ? "" : this.button.getResources().getString(R.string.confirmation);
      // read !loading
      inputEnabled = !loadingValue;
      // read loading ? View.VISIBLE : View.GONE
      progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
    }
    // Views are written only when the same mask allowed fresh values above.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.button, buttonText);
      this.input.setEnabled(inputEnabled);
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
