/*
 * Binds the validation layout to its loading flag. While loading, the button label is empty, the
 * input is disabled and the progress bar shows. When not loading, the button takes the login
 * string, the input is enabled and the bar is gone. setLoading and invalidateAll set bits in
 * dirtyFlags and request a rebind, and executeBindings takes and clears them under the same lock
 * before writing views.
 */
package com.calnolor.app.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zoodroom.app.feature_auth.R;

/**
 * The icon id here is ivCalnolorIcon, while the parameter it fills is named ivAppIcon. Indexes 4
 * to 7 sit after root 0, input 1, button 2 and progress bar 3.
 */
public class UserValidationFragmentBindingImpl extends UserValidationFragmentBinding {
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.ivCalnolorIcon, 4);
    viewIndexes.put(R.id.tvWelcomeMessage, 5);
    viewIndexes.put(R.id.tvUserValidationHint, 6);
    viewIndexes.put(R.id.tilPhoneNumber, 7);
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

  public UserValidationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 8 must be at least the highest index in viewIndexes plus one, here 7 + 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  private UserValidationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[4], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
    this.button.setTag(null);
    this.input.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    // Here root is the View parameter, and setRootTag ties that view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, so a pending 0x1 bit is folded into the full refresh.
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
    // Only 8257537, named loading in BindingIdNames, is accepted. A null value fails the unboxing
    // cast.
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
      // Set under the lock executeBindings uses when clearing the field, so a change during a bind
      // keeps its bit for the next pass.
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
    // The field is copied and zeroed in one locked step, so bits set afterwards wait for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingValue = loading;
    String buttonText = null;
    boolean inputEnabled = false;
    int progressVisibility = 0;

    // Example: after setLoading(true) the copy is 0x1, so the input is disabled, the bar is
    // View.VISIBLE and the button label is "". The three values do not depend on each other, so
    // the order they are computed in has no effect.
    if ((dirtyFlags & 0x3L) != 0) {
      // mark which branch of the loading-dependent expressions was taken
      if (loadingValue) {
        dirtyFlags |= 0x8L | 0x20L;
      } else {
        dirtyFlags |= 0x4L | 0x10L;
      }
      // read !loading
      inputEnabled = !loadingValue;
      // read loading ? View.VISIBLE : View.GONE
      progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
      // read loading ? "" : @string/login
      buttonText = loadingValue ? "" : this.button.getResources().getString(R.string.login);
    }
    // The same mask gates the writes, so with neither bit set the defaults above are never applied
    // to the views.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.button, buttonText);
      this.input.setEnabled(inputEnabled);
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
