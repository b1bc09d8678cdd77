/*
 * Binds a map screen layout in which two text views show a title and a subtitle, while the
 * toolbar, close icon and map container are found by id. Each setter stores its string, sets one
 * dirty bit under the object's lock and schedules a rebind. executeBindings then takes and clears
 * the bits and writes only the texts whose bits are set. invalidateAll sets a separate bit that
 * refreshes both texts, and the constructor calls it so the first pass writes whatever values are
 * present.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.zoodroom.app.feature_complexes.R;

public class MapBinding extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the slots that mapBindings fills. Slots 0 to 2 are not listed because the
     * root and the two tagged text views are found through their binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.appbarLayout, 3);
        VIEW_IDS.put(R.id.ivClose, 4);
        VIEW_IDS.put(R.id.map_view, 5);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any binding pass runs.
     */
    private long dirtyFlags = -1;

    public MapBinding(DataBindingComponent bindingComponent,
                      View root) {
        // 6 is the slot count: the root, the two tagged text views and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }

    private MapBinding(DataBindingComponent bindingComponent,
                       View root,
                       Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange having nothing to react to.
        // Each cast turns an array slot into a typed view and throws ClassCastException if the
        // layout holds a different type in that slot.
        super(bindingComponent,
                root,
                0,
                (Toolbar) bindings[3],
                (AppCompatImageView) bindings[4],
                (FragmentContainerView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // Bit 0x2 marks the title. The write is locked because executeBindings reads and
            // clears the whole word in one locked step, so a bit set at the same time is either
            // included in that pass or kept for the next one.
            dirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable routes to setTitleText, so observers and generic
        // setVariable callers refer to the same property.
        notifyPropertyChanged(8126464);
        // requestRebind only schedules work. Several setter calls in a row are merged into one
        // pass that sees all of their bits together.
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleTextValue = this.titleText;
        java.lang.String subtitleTextValue = this.subtitleText;
        // 0x6 combines the title bit 0x2 and the invalidate bit 0x4. For example, after only
        // setTitleText the flags are 0x2: 0x2 & 0x6 is nonzero, so the title is written, while 0x2
        // & 0x5 is zero, so the subtitle is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        // 0x5 combines the subtitle bit 0x1 and the invalidate bit 0x4. After invalidateAll the
        // flags are 0x4, so both tests pass and both views receive their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after any setter or invalidateAll call, until executeBindings has
            // cleared the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any single-property bits, which changes nothing
            // because 0x4 alone already refreshes both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout. A value that is not a String throws ClassCastException.
        if (7 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (8126464 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

}
