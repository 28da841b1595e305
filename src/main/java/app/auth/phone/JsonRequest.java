package app.auth.phone;

import org.json.JSONException;

public interface JsonRequest {
    String toJson() throws JSONException;
}
