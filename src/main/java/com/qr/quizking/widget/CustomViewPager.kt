package com.qr.quizking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The withdraw screen's pager of amount tabs (activity_withdraw, MainBinding.pager). */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
