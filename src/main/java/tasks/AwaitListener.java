/*
 * Counts down a latch whenever a success, failure or completion callback fires, which wakes a
 * thread waiting on the latch. With the default count of 1, the first callback releases waiters
 * and later callbacks leave the count at zero.
 */
package tasks;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;


public final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {

  public final CountDownLatch latch;

  public AwaitListener() {
    latch = new CountDownLatch(1);
  }

  /**
   * Passing a shared latch lets several listeners release one waiter together.
   */
  public AwaitListener(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public void onSuccess(Object result) {
    latch.countDown();
  }

  @Override
  public void onFailure(Exception exception) {
    latch.countDown();
  }

  @Override
  public void onComplete(Task task) {
    com.google.firebase.iid.e_2 sharedValue = FirebaseInstanceId.i;
    latch.countDown();
  }
}
