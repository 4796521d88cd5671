/*
 * Request whose parameters come from createParams with "cashier" and "main".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseRequest {

    @Override
    public JSONObject buildCashierParams() throws JSONException {
        return createParams("cashier", "main");
    }
}
