/*
 * Lets DiffUtil compare two position-aligned arrays of day states, so only the cells whose state
 * changed get rebound.
 */
package com.calnolor.app.library.base.calendar.month.day;

import androidx.recyclerview.widget.DiffUtil;

public class DayDiffCallback extends DiffUtil.Callback {

    private DayState[] newStates;
    private DayState[] oldStates;

    /**
     * Arguments come new first and old second, the reverse of DiffUtil's old/new order;
     * DayGridAdapter passes the recomputed states, then its copy.
     */
    public DayDiffCallback(DayState[] newStates, DayState[] oldStates) {
        this.newStates = newStates;
        this.oldStates = oldStates;
    }

    @Override
    public int getOldListSize() {
        return oldStates.length;
    }

    @Override
    public int getNewListSize() {
        return newStates.length;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // items keep their positions; only their states are compared
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is enum equality, so a cell counts as changed exactly when its state value differs.
        return newStates[newItemPosition].equals(oldStates[oldItemPosition]);
    }
}
