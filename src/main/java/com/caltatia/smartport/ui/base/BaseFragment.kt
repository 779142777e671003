package com.caltatia.smartport.ui.base

import androidx.fragment.app.Fragment

/**
 * The fragments of the main screen's tabs.
 */
abstract class BaseFragment : Fragment()
