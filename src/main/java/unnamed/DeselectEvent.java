package unnamed;

/**
 * Handed to {@link SelectionListener#onDeselect(DeselectEvent)} when a selection is undone.
 */
public class DeselectEvent {
}
