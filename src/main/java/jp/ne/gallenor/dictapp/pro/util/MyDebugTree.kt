package jp.ne.gallenor.dictapp.pro.util

import timber.log.Timber

/**
 * Prefixes Timber's default tag with IDraft and adds the calling line, e.g. IDraft:Foo:42.
 */
class MyDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement) =
            String.format("IDraft:%s:%s", super.createStackElementTag(element), element.lineNumber)
}
