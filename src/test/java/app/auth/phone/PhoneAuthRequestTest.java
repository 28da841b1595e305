/*
 * Checks the JSON that PhoneAuthRequest produces from each of its two factories, and that an empty
 * verification code is refused when the request is created.
 */
package app.auth.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthRequestTest {

    @Test
    public void sessionCodeCarriesIdTokenAndOperation() throws Exception {
        PhoneAuthRequest request = PhoneAuthRequest.fromSessionCode("session", "123456", false);
        request.setIdToken("token");
        JSONObject json = new JSONObject(request.toJson());
        assertEquals("session", json.getString("sessionInfo"));
        assertEquals("123456", json.getString("code"));
        assertEquals("token", json.getString("idToken"));
        // With the third argument false the body carries operation 2, and a session-code request
        // has no phoneNumber key.
        assertEquals(2, json.getInt("operation"));
        assertFalse(json.has("phoneNumber"));
    }

    @Test
    public void phoneProofLeavesOutMissingIdTokenAndOmittedOperation() throws Exception {
        JSONObject json = new JSONObject(PhoneAuthRequest.fromPhoneProof("+15550100", "proof", true).toJson());
        assertEquals("+15550100", json.getString("phoneNumber"));
        assertEquals("proof", json.getString("temporaryProof"));
        // Exactly two keys: idToken, never set here, and operation, with the third argument true,
        // are both left out.
        assertEquals(2, json.length());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyCodeIsRefused() {
        // The refusal comes from the factory itself, before any toJson call.
        PhoneAuthRequest.fromSessionCode("session", "", false);
    }
}
