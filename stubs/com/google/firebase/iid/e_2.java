// Stand-in for the Firebase Instance ID type of FirebaseInstanceId.i (served, but the code reads
// FirebaseInstanceId's R8 field i, of type e_2, which no release has): a type only.
package com.google.firebase.iid;

public class e_2 {
}
