package unnamed;

/**
 * View callback whose data type is fixed to ResultData.
 */
public interface ItemCallback extends BaseView<ResultData> {
}
