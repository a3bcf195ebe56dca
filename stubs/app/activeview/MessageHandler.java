// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the handler of one kind of message (gmsg) from
// an ad's script.
package app.activeview;

public interface MessageHandler<T> {}
