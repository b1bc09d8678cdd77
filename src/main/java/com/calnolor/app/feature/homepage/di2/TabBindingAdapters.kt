/*
 * Data binding adapters that color a tab label from the app:activeTab attribute. Active tabs get
 * the primary color and inactive ones gray, for both radio buttons and text views. JvmName fixes
 * the generated class name that binding code calls.
 */
@file:JvmName("TabBindingAdapters")

package com.calnolor.app.feature.homepage.di2

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.zoodroom.app.R

/**
 * Data binding chooses between this and the next adapter by the bound view's type.
 */
@BindingAdapter("app:activeTab")
fun AppCompatRadioButton.setActiveTab(isActive: Boolean){
    // isActive is a non-null Boolean, so the second branch runs for every false value. Colors
    // resolve against the view's own context.
    if (isActive) {
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    } else if (!isActive) {
        setTextColor(ContextCompat.getColor(context, R.color.text_color_gray_600))
    }
}

@BindingAdapter("app:activeTab")
fun AppCompatTextView.setTextActiveTab(isActive: Boolean){
    if (isActive) {
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    } else if (!isActive) {
        setTextColor(ContextCompat.getColor(context, R.color.text_color_gray_600))
    }
}
