/*
 * Sends a user id, an int gender and a UTF-8 signature as command 57. The packet is dropped when
 * its encoded protocol is longer than 7168 bytes. On start the task finishes with code 871201 and
 * a decoded start text. A server response finishes with the server's own code and message, and an
 * error finishes with 871300 and the reason.
 */
package cn.jpush.im.android.messagetask;

import com.google.protobuf.jpush.ByteString;

public final class ProfileUpdateTask extends BaseTask {

    static private final String startMessage;
    @com.google.gson.jpush.annotations.Expose
    long userId;
    @com.google.gson.jpush.annotations.Expose
    int gender;
    @com.google.gson.jpush.annotations.Expose
    String signature;

    static {
        // XOR-decode the stored text
        char[] chars = "".toCharArray();
        // Uses the same index-modulo-5 XOR scheme as the other tasks, here with keys 110, 106, 26,
        // 5 and 109.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 109;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        startMessage = new String(chars).intern();
    }

    public ProfileUpdateTask(long sequenceId, int gender, String signature, long timeout, long messageId) {
        super(57, messageId, timeout);
        // The argument named sequenceId is stored as the user id. The last argument, messageId, is
        // what the base class receives as the sequence id.
        this.userId = sequenceId;
        this.gender = gender;
        this.signature = signature;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {

        cn.jpush.im.android.proto.MessageProtos2.AckMessage.Builder body = cn.jpush.im.android.proto.MessageProtos2.AckMessage.newBuilder();
        body.setMsgId(userId);
        body.setStatus(gender);
        body.setData(ByteString.copyFromUtf8(signature));
        Packet packet = new Packet(57, 1, sequenceId,
                sessionId, body.buildMessage());
        // oversized packets are not sent
        if (packet.getProtocol().toByteArray().length > 7168) {
            packet = null;
        }
        return packet;
    }

    @Override
    public final void onStart() {
        finish(871201, startMessage);
    }

    @Override
    public final void onResponse(Packet response) {
        // The server's result code and UTF-8 message are passed through unchanged, so success or
        // failure is decided entirely by the server's code.
        finish(response.result.getCode(), response.result.getMessage().toStringUtf8());
    }

    @Override
    public final void onError(String reason) {
        finish(871300, reason);
    }
}
