/*
 * Reports a read range to the server as command 39. The from id and count, the to id, and the
 * message sequence go into three separate sub-builders, which are then assembled into one packet
 * message. The task does nothing on start, response or error.
 */
package cn.jpush.im.android.messagetask;

public final class MessageReadTask extends BaseTask {
    @com.google.gson.jpush.annotations.Expose
    long fromId;
    @com.google.gson.jpush.annotations.Expose
    long toId;
    @com.google.gson.jpush.annotations.Expose
    long msgSeq;
    @com.google.gson.jpush.annotations.Expose
    int count;

    /**
     * Arguments map in order: conversationId becomes fromId, targetId becomes toId, then msgSeq
     * and count. The last argument, messageId, becomes the base sequence id.
     */
    public MessageReadTask(long conversationId, long targetId, long msgSeq,
                           int count, long timeout, long messageId) {
        super(39, messageId,
                timeout);
        this.fromId = conversationId;
        this.toId = targetId;
        this.msgSeq = msgSeq;
        this.count = count;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        // The three sub-messages are passed as builders, so the protobuf builds each one when the
        // parent PacketMessage is built below.
        cn.jpush.im.android.proto.ProtoMessages.HeartbeatMessage.Builder time = cn.jpush.im.android.proto.ProtoMessages.HeartbeatMessage.newBuilder().setFromId(fromId).setCount(count);
        cn.jpush.im.android.proto.ProtoMessages.PingMessage.Builder seq = cn.jpush.im.android.proto.ProtoMessages.PingMessage.newBuilder().setToId(toId);
        cn.jpush.im.android.proto.ProtoMessages.TimeMessage.Builder ts = cn.jpush.im.android.proto.ProtoMessages.TimeMessage.newBuilder().setMsgSeq(msgSeq);
        cn.jpush.im.android.proto.ProtoMessages.PacketMessage message = cn.jpush.im.android.proto.ProtoMessages.PacketMessage.newBuilder().setHeartbeat(time).setPing(seq).setTime(ts).build();
        // Command 39 is a literal here and must stay equal to the value given to super in the
        // constructor.
        Packet packet = new Packet(39,
                1,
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
