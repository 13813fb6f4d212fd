/*
 * Builds a protobuf request that carries one friend id under command 64. Start, response and error
 * are all no-ops, so the task sends and never reports back to a caller.
 */
package cn.jpush.im.android.messagetask;

public final class BlacklistSyncTask extends BaseTask {
    @com.google.gson.jpush.annotations.Expose
    long friendId;

    public BlacklistSyncTask(long msgId, long timeout, long sequenceId) {
        super(64, sequenceId, timeout);
        // The first constructor argument becomes the friend id sent in the packet. The third
        // argument goes to the base class as the sequence id.
        friendId = msgId;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {

        cn.jpush.im.android.proto.MessageProto.PayloadMessage message = cn.jpush.im.android.proto.MessageProto.PayloadMessage.newBuilder().setFriendId(friendId).build();
        Packet packet = new Packet(command, 1,
                sequenceId, sessionId, message);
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
