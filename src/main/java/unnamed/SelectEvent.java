package unnamed;

/**
 * Handed to {@link SelectionListener#onSelect(SelectEvent)} when an item is selected.
 */
public class SelectEvent {
}
