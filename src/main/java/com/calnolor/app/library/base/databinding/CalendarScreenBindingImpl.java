/*
 * Binds the calendar screen layout and its included header. Each setter stores a value, sets one
 * bit in a shared dirty mask and requests a rebind. executeBindings later takes and clears that
 * mask under a lock and updates only the views whose own bit, or the full-refresh bit 0x20, is
 * set. Title and subtitle are forwarded to the included header binding, which runs in the same
 * pass, and invalidation, pending checks and the lifecycle owner are passed on to it as well.
 */
package com.calnolor.app.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calnolor.app.library.base.customview.calendar.views.calendarview.CalendarView;
import com.zoodroom.app.R;

public class CalendarScreenBindingImpl extends CalendarScreenBinding {

    /**
     * Records one included layout: the view in slot 2 holds a header layout, and its binding is
     * placed in slot 5 of the nine-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id: title goes to 6, calendar to 7 and
     * confirmation holder to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"calendar_header"}, new int[]{5}, new int[]{R.layout.calendar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.clConfirmationHolder, 8);
    }

    /**
     * Each value has one bit: 0x1 confirm listener, 0x2 back listener, 0x4 night count, 0x8
     * subtitle and 0x10 title, while 0x20 means a full refresh. The mask starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final CalendarHeaderBinding calendarHeaderBinding;

    public CalendarScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CalendarScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Views are taken by index from the array that mapBindings fills, so a cast fails if the
        // layout puts a different view type in a slot.
        super(bindingComponent, root, 0, (CalendarView) objs[7], (AppCompatImageView) objs[1], (ConstraintLayout) objs[8],
                (LinearLayout) objs[2], (AppCompatTextView) objs[6], (AppCompatTextView) objs[3], (AppCompatTextView) objs[4]);
        this.backButton.setTag(null);
        this.confirmationHolder.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.calendarHeaderBinding = (CalendarHeaderBinding)objs[5];
        // Registering the header as a contained binding links its rebind requests to this binding.
        setContainedBinding(this.calendarHeaderBinding);
        this.confirmButton.setTag(null);
        this.nightCountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, including the header.
        invalidateAll();
    }

    /**
     * The title goes to the header's first text on the next pass. It uses bit 0x10 and property id
     * 1, the same id that setVariable maps to this value.
     */
    @Override
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        // This lock pairs with the one in executeBindings, so a bit set while a pass reads the
        // mask is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHeaderSubtitle(String headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The night count uses bit 0x4 and id 3, and one change updates both the count text and its
     * visibility.
     */
    @Override
    public void setNightCount(int nightCount) {
        this.nightCount = nightCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The confirm listener is attached to the confirm button on the next pass, and passing null
     * removes the button's click listener.
     */
    @Override
    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied locally and the field is zeroed under the lock, so setters can run
        // during the pass and their bits wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once after the lock is released, so every view in this pass uses the
        // same set of values.
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        int nightCount = this.nightCount;
        java.lang.String headerSubtitle = this.headerSubtitle;
        java.lang.String headerTitle = this.headerTitle;

        java.lang.String javaLangStringNightCountTextAndroidStringRoomNightCountPlaceholderNightCount = null;
        boolean hasNights = false;
        int nightCountnightCount0NightCountText = 0;

        // This block runs when the count changed or on a full refresh (0x4 plus 0x20). A count of
        // 3 gives hasNights true, VISIBLE and the placeholder formatted with 3. A count of 0 or -1
        // gives INVISIBLE, though the text is still formatted and set.
        if ((dirtyFlags & 0x24L) != 0) {
            if (nightCount > 0) {
                hasNights = true;
            }
            else {
                hasNights = false;
            }

            if((dirtyFlags & 0x24L) != 0) {
                if(hasNights) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The placeholder string resource is formatted with the count as its argument, read
            // through the text view's resources.
            javaLangStringNightCountTextAndroidStringRoomNightCountPlaceholderNightCount = nightCountText.getResources().getString(R.string.room_night_count_placeholder, nightCount);
            // the count text keeps its space but is hidden when there are no nights
            nightCountnightCount0NightCountText = ((hasNights) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The mask 0x28 is the subtitle bit 0x8 plus a full refresh; the subtitle becomes the
        // header's second text.
        if ((dirtyFlags & 0x28L) != 0) {
            this.calendarHeaderBinding.setSecondText(headerSubtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.calendarHeaderBinding.setFirstText(headerTitle);
        }
        // The mask 0x21 is the confirm listener bit plus a full refresh; 0x22 below does the same
        // for the back listener.
        if ((dirtyFlags & 0x21L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightCountText, javaLangStringNightCountTextAndroidStringRoomNightCountPlaceholderNightCount);
            this.nightCountText.setVisibility(nightCountnightCount0NightCountText);
        }
        // Runs the header's own pending bindings after its texts are set above, so the new texts
        // appear in this same pass.
        executeBindingsOn(calendarHeaderBinding);
    }

    /**
     * Returns true while either this mask or the header still has work left; the header is checked
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (calendarHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with just 0x20, which every update block tests, then invalidates the
     * header too before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        calendarHeaderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to the header, so both bindings share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, since the constructor passes a local field count of zero,
     * so a field change never marks a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout lacks. A null night
     * count fails when unboxed to int, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setNightCount((Integer) variable);
        }
        else if (2 == variableId) {
            setHeaderSubtitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
