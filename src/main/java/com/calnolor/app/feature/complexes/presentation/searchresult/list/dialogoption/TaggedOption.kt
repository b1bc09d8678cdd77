/*
 * Holds an option's fixed tag and its changeable enabled flag, and leaves storing the label to
 * subclasses.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption

abstract class TaggedOption(
    private var tag: String,
    private var isEnabled: Boolean
) {
    fun getTag(): String {
        return tag
    }

    fun setEnabled(selected: Boolean) {
        isEnabled = selected
    }

    fun isEnabled(): Boolean {
        return isEnabled
    }

    abstract fun getLabel(): String
    abstract fun setLabel(label: String)
}
