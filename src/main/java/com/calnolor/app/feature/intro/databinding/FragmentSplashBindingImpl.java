/*
 * Pushes the splash screen's three values onto its views. Each setter stores its value, marks a
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs changed. loading drives the progress bar's visibility.
 * errorMessage drives the text and visibility of the error text and a second text view, and the
 * retry button's visibility. versionName drives the version text.
 */
package com.calnolor.app.feature.intro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.zoodroom.app.feature_intro.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places llHolder at index 6 of the seven-slot array built by mapBindings; indexes 0 to 5 are
   * the views cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llHolder, 6);
  }

  private final ConstraintLayout mboundView0;

  private final AppCompatTextView mboundView1;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentSplashBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // Clears the per-view tags after the views are captured; setRootTag then ties this binding to
    // the root.
    this.retryButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    this.errorText.setTag(null);
    this.versionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone marks everything dirty, because every mask tested in executeBindings (0x9, 0xa,
      // 0xc) includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any id not handled here, such as the shared ids 0 to 8; a null value for
    // the loading id throws when it is unboxed to boolean.
    if (7995393 == variableId) {
      setLoading((boolean) variable);
    }
    else if (7995394 == variableId) {
      setVersionName((String) variable);
    }
    else if (7995392 == variableId) {
      setErrorMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings refresh only the progress bar, unless other bits
      // are also set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995394);
    super.requestRebind();
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7995392);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a setter that runs during this
      // pass sets a fresh bit and requests its own rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = this.loading;
    String versionName = this.versionName;
    String errorMessage = this.errorMessage;
    int errorMessageNullViewGONEViewVISIBLE = 0;
    int loadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {
      dirtyFlags |= loading ? 0x80L : 0x40L;
      // read loading ? View.VISIBLE : View.GONE
      loadingViewVISIBLEViewGONE = (loading) ? (View.VISIBLE) : (View.GONE);
    }
    // Example: setErrorMessage(null) sets 0x4, so 0x4 & 0xc is non-zero and errorMessageNull is
    // true. This gives GONE for the retry button and both error texts, whose text is set to null.
    // The progress bar and version text are left alone because 0x4 & 0x9 and 0x4 & 0xa are both 0.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean errorMessageNull = (errorMessage) == (null);
      dirtyFlags |= errorMessageNull ? 0x20L : 0x10L;
      // read errorMessage == null ? View.GONE : View.VISIBLE
      errorMessageNullViewGONEViewVISIBLE = (errorMessageNull) ? (View.GONE) : (View.VISIBLE);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      this.retryButton.setVisibility(errorMessageNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.mboundView1, errorMessage);
      this.mboundView1.setVisibility(errorMessageNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.errorText, errorMessage);
      this.errorText.setVisibility(errorMessageNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
    }
    // versionName only sets text and never changes the version text's visibility.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.versionText, versionName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): versionName
      flag 2 (0x4L): errorMessage
      flag 3 (0x8L): null
    flag mapping end*/
}
