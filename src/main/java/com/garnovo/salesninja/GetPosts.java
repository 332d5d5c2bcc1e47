package com.garnovo.salesninja;

/**
 * Returns a phone's campaigns, as {"riders":[{campid, prodnm, img_nm, cnt}, ...]}.
 */
public class GetPosts extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        return call("posts", values, "phone");
    }
}
