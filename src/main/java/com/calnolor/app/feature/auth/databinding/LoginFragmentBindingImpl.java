/*
 * Binds the login layout to its loading flag. While loading, the button shows an empty label, the
 * input is disabled and the progress bar is visible. Otherwise the button shows the login string,
 * the input is enabled and the bar is gone. setLoading records a change bit in dirtyFlags and
 * requests a rebind, and executeBindings later takes and clears the bits under the same lock
 * before touching views. invalidateAll forces the same refresh for the first bind.
 */
package com.calnolor.app.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zoodroom.app.feature_auth.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {
  /**
   * Maps view ids that carry no binding tag to slots 4 to 8 of the bindings array. As the
   * constructor's casts show, slots 0 to 3 hold the root, input, button and progress bar.
   */
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.tvPasswordMessage, 4);
    viewIndexes.put(R.id.tvLoginHint, 5);
    viewIndexes.put(R.id.tilPassword, 6);
    viewIndexes.put(R.id.clLoginButtonContainer, 7);
    viewIndexes.put(R.id.tvForgotPassword, 8);
  }

  private final NestedScrollView scrollRoot;

  private final ContentLoadingProgressBar progressBar;

  /**
   * Bit 0x1 means loading changed and 0x2 means a full refresh. The field starts with every bit
   * set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 9 must be at least the highest index in viewIndexes plus one, here 8 + 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
  }

  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ConstraintLayout) bindings[7], (AppCompatEditText) bindings[1], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    // The binding tags are cleared once mapBindings has read them, and setRootTag then ties the
    // root view to this binding.
    this.button.setTag(null);
    this.input.setTag(null);
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views show the loading == false state before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so a pending 0x1 bit is folded into the full
        // refresh.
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
    // Only 8257537, named loading in BindingIdNames, is accepted, and any other id returns false.
    // A null value fails the unboxing cast with a NullPointerException.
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
      // Set under the lock that executeBindings uses to clear the field. A change that arrives
      // during a bind therefore keeps its bit for the next pass.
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
    // The field is copied and reset in one locked step, so bits set afterwards wait for the next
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

    // Example: after setLoading(true) the copy is 0x1, and 0x1 & 0x3 is non-zero, so the values
    // become "", false and View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      // mark which branch of the loading-dependent expressions was taken
      if (loadingValue) {
        // These bits go into the local copy only, because the field was already reset to 0.
        dirtyFlags |= 0x8L | 0x20L;
      } else {
        dirtyFlags |= 0x4L | 0x10L;
      }
      // read loading ? "" : @string/login
      buttonText = loadingValue ? "" : this.button.getResources().getString(R.string.login);
      // read !loading
      inputEnabled = !loadingValue;
      // read loading ? View.VISIBLE : View.GONE
      progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
    }
    // Uses the same mask as the computation, so views are written exactly when fresh values were
    // computed. With neither bit set, the defaults above are never applied.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.button, buttonText);
      this.input.setEnabled(inputEnabled);
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
