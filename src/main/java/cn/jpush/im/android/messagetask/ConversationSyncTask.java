/*
 * Sends the stored user id, wrapped in an ack-type protobuf, as command 41. The task takes no
 * action on start, response or error.
 */
package cn.jpush.im.android.messagetask;

public final class ConversationSyncTask extends BaseTask {

    @com.google.gson.jpush.annotations.Expose
    long userId;

    public ConversationSyncTask(long progress, long timeout, long messageId) {
        super(41,
                messageId,
                timeout);
        // The value passed as progress is what buildPacket sends as the user id. The last
        // argument, messageId, becomes the base class's sequence id.
        this.userId = progress;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.ProtoMessages.AckMessage timestamp = cn.jpush.im.android.proto.ProtoMessages.AckMessage.newBuilder().setUserId(userId).build();
        // The command comes from the inherited field rather than a literal, unlike several sibling
        // tasks that repeat their number here.
        Packet packet = new Packet(command,
                1,
                sequenceId,
                sessionId,
                timestamp);
        return packet;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResponse(Packet response) {
    }

    @Override
    public final void onError(String reason) {
    }
}
