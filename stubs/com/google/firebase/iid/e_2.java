// Stand-in for the Firebase Instance ID type of FirebaseInstanceId.i (not served on Maven
// Central): a type only.
package com.google.firebase.iid;

public class e_2 {
}
