/*
 * Binds the registration layout to one loading flag. While loading, the button label is empty,
 * both inputs are disabled and the progress bar shows. When not loading, the button takes its
 * string resource, both inputs are enabled and the bar is gone. setLoading and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the same lock before writing views.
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

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding {
  /**
   * Ids without binding tags go to slots 5 to 9. As the constructor's casts show, slots 0 to 4 are
   * the root, first input, second input, button and progress bar.
   */
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.tvRegisterMessage, 5);
    viewIndexes.put(R.id.tvRegistrationHint, 6);
    viewIndexes.put(R.id.tilFullName, 7);
    viewIndexes.put(R.id.tilPassword, 8);
    viewIndexes.put(R.id.clRegisterButtonContainer, 9);
  }

  /**
   * Shares its name with the constructor parameter root. Inside the constructor, root means the
   * parameter and this.root means this field.
   */
  private final ConstraintLayout root;

  private final ContentLoadingProgressBar progressBar;

  /**
   * Bit 0x1 marks a loading change and 0x2 a full refresh. The field starts with every bit set,
   * and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 10 must be at least the highest index in viewIndexes plus one, here 9 + 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  private RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ConstraintLayout) bindings[9], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
    this.button.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[4];
    this.progressBar.setTag(null);
    // Here root is the View parameter, not the field this.root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so a pending 0x1 bit is subsumed by the full-refresh bit.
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
    // Only id 8257537, named loading in BindingIdNames, is accepted. A null value fails the
    // unboxing cast.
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
      // Set under the same lock executeBindings uses to clear the field. A bit set mid-bind
      // therefore survives for the next pass.
      dirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of this binding with the loading id before the rebind is
    // queued.
    notifyPropertyChanged(8257537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The field is taken and zeroed in one locked step, so later setter calls start a fresh set of
    // bits.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingValue = loading;
    String buttonText = null;
    boolean inputsEnabled = false;
    int progressVisibility = 0;

    // Example: after setLoading(false) the copy holds 0x1, so the button gets the string resource
    // text, both inputs become enabled and the bar is View.GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // mark which branch of the loading-dependent expressions was taken
      if (loadingValue) {
        // Branch bits are added to the local copy only, after the field was reset.
        dirtyFlags |= 0x8L | 0x20L;
      } else {
        dirtyFlags |= 0x4L | 0x10L;
      }
      // read loading ? "" : @string/login
      buttonText = loadingValue ? "" : this.button.getResources().getString(R.string.login);
      // read !loading
      inputsEnabled = !loadingValue;
      // read loading ? View.VISIBLE : View.GONE
      progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
    }
    // Both inputs share one computed value, so they are always enabled or disabled together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.button, buttonText);
      this.firstInput.setEnabled(inputsEnabled);
      this.secondInput.setEnabled(inputsEnabled);
      this.progressBar.setVisibility(progressVisibility);
    }
  }
}
