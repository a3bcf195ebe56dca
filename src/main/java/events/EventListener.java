package events;

/**
 * Receives the events it is subscribed to.
 */
public interface EventListener {

  void onEvent(Event event);
}
