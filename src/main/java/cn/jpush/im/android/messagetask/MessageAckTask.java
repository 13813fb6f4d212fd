/*
 * Packs a raw ByteString payload and an acknowledgement flag into a packet under command 1000,
 * using the Packet constructor that takes no protobuf message. On start it finishes at once with
 * code 871201 and the decoded start text. A response is passed to the stored callback with its
 * result code, UTF-8 message and raw body, and then the request's pending entry is removed. Errors
 * finish with code 871300 and the reason.
 */
package cn.jpush.im.android.messagetask;

import com.google.protobuf.jpush.ByteString;

public final class MessageAckTask extends BaseTask {
    static private final String startMessage;
    private ByteString ackPayload;
    /**
     * The default of true never survives, because the constructor always overwrites it.
     */
    private boolean needsAck = true;

    static {
        // XOR-decode the stored text
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys chosen by its index modulo 5. For example,
        // index 7 gives 7 % 5 = 2, so it uses key 74. Running the same loop a second time restores
        // the input.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        startMessage = new String(chars).intern();
    }

    public MessageAckTask(long sequenceId, long timeout, boolean needsAck,
                          ByteString payload) {
        super(1000,
                sequenceId,
                timeout);
        this.ackPayload = payload;
        this.needsAck = needsAck;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        Packet packet = new Packet(sequenceId,
                sessionId,
                needsAck,
                ackPayload);
        return packet;
    }

    @Override
    public final void onStart() {
        finish(871201, startMessage);
    }

    @Override
    public final void onResponse(Packet response) {
        // The body must be a ByteString; any other runtime type makes this cast throw
        // ClassCastException before the callback runs.
        ByteString payload = (ByteString) response.getBody();
        cn.jpush.im.android.utils.CallbackHelper.invoke(callback, response.result.getCode(), response.result.getMessage().toStringUtf8(), payload);
        // This runs only after the callback returns. It drops this task's entry from the pending
        // registry, using the boxed requestId as the key.
        cn.jpush.im.android.helpers.RequestRegistry.pending.remove(Long.valueOf(requestId));
    }

    @Override
    public final void onError(String reason) {
        finish(871300, reason);
    }
}
