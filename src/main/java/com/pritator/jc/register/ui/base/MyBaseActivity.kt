package com.pritator.jc.register.ui.base

import com.pritator.jc.base.base.BaseActivity

/**
 * Base of the register module's screens; everything comes from the jc BaseActivity.
 */
abstract class MyBaseActivity : BaseActivity()
