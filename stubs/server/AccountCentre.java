/* Stand-in for the app's backend (not served): the personal centre's handlers — real-name authentication
 * from the ID card (ocrIdCardBy: the card's pictures are files that the file service, Documents, keeps as
 * "blob" records) and confirming a QR-code login of another client (scanLoginQrCode); the QR codes a login page shows are records of
 * collection "loginQrCode" (qrCodeKey, status "waiting" / "confirmed", createTime). Written from the
 * project's callers. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

final class AccountCentre {
    private AccountCentre() {
    }

    /** How long a login QR code can be confirmed after the login page showed it. */
    static final long QR_TTL_MS = 3 * 60 * 1000L;

    // ------------------------------------------------------------------ file service

    // ------------------------------------------------------------------ real-name authentication

    static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    static final String ID_CHECK = "10X98765432";

    /** An 18-digit resident ID number with a valid date of birth and check digit (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        try {
            java.time.LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Exception e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /**
     * Reads one side of the user's ID card from an uploaded picture: configure=back (the emblem
     * side) only needs the picture; configure=face (the portrait side) carries the name and number
     * the user typed, which then become the user's real name and ID number, verified.
     */
    static Object ocrIdCardBy(Req req) {
        String side = req.need("configure", "证件面");
        String fileId = req.str("imageFileId");
        if (req.store.findOne("blob", "fileUuid", fileId) == null) {
            throw new StubServer.Fail("back".equals(side) ? "请上传身份证国徽面!" : "请上传身份证人像面!");
        }
        if ("back".equals(side)) return true;
        String name = req.need("realName", "真实姓名");
        String card = req.need("cardNum", "身份证号码").toUpperCase();
        if (!validIdCard(card)) throw new StubServer.Fail("身份证号码有误");
        JSONObject other = req.store.findOne("user", "idCardNum", card);
        if (other != null && !other.getString("userSn").equals(req.userSn())) throw new StubServer.Fail("该身份证已被认证");
        req.user.put("realName", name);
        req.user.put("idCardNum", card);
        req.user.put("idCardFileId", fileId);
        req.user.put("verification", true);
        return Accounts.publicUser(req.user);
    }

    // ------------------------------------------------------------------ QR-code login

    /** The logged-in user confirms the login of the client that shows the QR code qrCodeKey. */
    static Object scanLoginQrCode(Req req) {
        JSONObject qr = req.store.findOne("loginQrCode", "qrCodeKey", req.need("qrCodeKey", "二维码"));
        if (qr == null || System.currentTimeMillis() - qr.getLongValue("createTime") > QR_TTL_MS) {
            throw new StubServer.Fail("二维码已失效，请刷新后重新扫码");
        }
        if (!"waiting".equals(qr.getString("status"))) throw new StubServer.Fail("二维码已使用");
        // the other client is logged in as this user with a session of its own
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject(true);
        session.put("token", token);
        session.put("userSn", req.userSn());
        session.put("qrCodeKey", qr.getString("qrCodeKey"));
        req.store.add("session", session, "id");
        qr.put("status", "confirmed");
        qr.put("userSn", req.userSn());
        qr.put("token", token);
        return true;
    }
}
