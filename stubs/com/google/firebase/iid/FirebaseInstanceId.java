// Stand-in for Firebase Instance ID's FirebaseInstanceId (not served on Maven Central): only the
// static field tasks.AwaitListener reads. Nothing sets it.
package com.google.firebase.iid;

public class FirebaseInstanceId {

  public static e_2 i;
}
