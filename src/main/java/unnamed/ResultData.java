package unnamed;

/** The data a ResultCallback receives; no caller reads any member. */
public class ResultData {
}
