// Test helper: the ID service stand-in refuses the next sign-ins (as for a wrong password) until set back.
package jp.co.nttr.gooid.sdk

fun setGooidRefusing(refuse: Boolean) {
    GooidManager.refusing = refuse
}
