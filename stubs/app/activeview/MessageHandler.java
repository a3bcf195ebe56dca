// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// handler of one kind of message (gmsg) from an ad's script.
package app.activeview;

public interface MessageHandler<T> {}
