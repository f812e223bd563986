package result;

import android.content.Intent;

/**
 * Stand-in for androidx ActivityResult under the field names resultCode / data; it is also an
 * e.a_2, so callbacks written against either name read the same result.
 */
public class ResultData extends e.a_2 {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        super(resultCode, data);
        this.resultCode = resultCode;
        this.data = data;
    }
}
