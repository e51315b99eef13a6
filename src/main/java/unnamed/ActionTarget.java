package unnamed;

/** The action a tap on a layout node triggers; handed to the ClickCallback as it is. */
public class ActionTarget {
}
