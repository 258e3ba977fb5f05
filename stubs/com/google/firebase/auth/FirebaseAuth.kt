// Stand-in for Firebase Authentication (not served here). Anonymous sign-in needs no server:
// it answers at once with a completed Task holding a local anonymous result.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The result of a sign-in; the app reads nothing from it. */
interface AuthResult

class FirebaseAuth private constructor() {

    fun signInAnonymously(): Task<AuthResult> = Tasks.forResult(object : AuthResult {})

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
