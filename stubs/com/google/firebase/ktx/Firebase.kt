// Stand-in for the Firebase KTX entry object (firebase-common-ktx, whose dependencies are not
// served here). It is only the receiver of the `Firebase.analytics` / `Firebase.auth` extensions.
package com.google.firebase.ktx

object Firebase
