package events;

/**
 * Something that happened, handed to each EventListener subscribed to it.
 */
public class Event {
}
