/*
 * Builds the JSON body of a phone sign-in request in one of two shapes, a session and code pair or
 * a phone number and temporary proof, chosen by which factory made it. setIdToken may be called
 * before toJson to add an idToken field.
 */
package app.auth.phone;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneAuthRequest implements JsonRequest {

    private String phoneNumber;
    private String sessionInfo;
    private String code;
    private String temporaryProof;
    private String idToken;
    // When false, the request carries "operation": 2
    private boolean omitOperation;

    private PhoneAuthRequest() {
    }

    /**
     * Both values must be non-empty, so toJson can always write a session and code for this shape.
     */
    public static PhoneAuthRequest fromSessionCode(String sessionInfo, String code, boolean omitOperation) {
        PhoneAuthRequest request = new PhoneAuthRequest();
        request.sessionInfo = Preconditions.checkNotEmpty(sessionInfo);
        request.code = Preconditions.checkNotEmpty(code);
        request.omitOperation = omitOperation;
        return request;
    }

    public static PhoneAuthRequest fromPhoneProof(String phoneNumber, String temporaryProof, boolean omitOperation) {
        PhoneAuthRequest request = new PhoneAuthRequest();
        request.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
        request.temporaryProof = Preconditions.checkNotEmpty(temporaryProof);
        request.omitOperation = omitOperation;
        return request;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Only fromPhoneProof sets temporaryProof, so this test picks the shape the request was
        // made with.
        if (!TextUtils.isEmpty(this.temporaryProof)) {
            json.put("phoneNumber", this.phoneNumber);
            json.put("temporaryProof", this.temporaryProof);
        } else {
            json.put("sessionInfo", this.sessionInfo);
            json.put("code", this.code);
        }
        // The field is left out only when idToken is null; an empty string is still written.
        if (this.idToken != null) {
            json.put("idToken", this.idToken);
        }
        if (!this.omitOperation) {
            json.put("operation", 2);
        }
        return json.toString();
    }

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
