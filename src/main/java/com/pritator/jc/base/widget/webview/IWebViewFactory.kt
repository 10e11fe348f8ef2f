/*
 * Declares IWebViewFactory as a singleton object that has no members.
 */
package com.pritator.jc.base.widget.webview

object IWebViewFactory
