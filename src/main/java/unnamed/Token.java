package unnamed;

/** A token the expression tokenizer pushes onto its stack. */
public abstract class Token {
}
