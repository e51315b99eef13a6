package unnamed;

@ReceiverMarker
public interface ResultReceiver {

    int getCount();

    void setCount(int count);

    @Nullable2
    ResultBox<?> getResult();

    void setResult(@Nullable2 ResultBox<?> result);
}
