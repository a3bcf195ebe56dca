// Stand-in for Firebase Instance ID's FirebaseInstanceId (served, but the code reads
// FirebaseInstanceId's R8 field i, of type e_2, which no release has): only the static field
// tasks.AwaitListener reads. Nothing sets it.
package com.google.firebase.iid;

public class FirebaseInstanceId {

  public static e_2 i;
}
