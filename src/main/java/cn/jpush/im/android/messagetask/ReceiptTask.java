/*
 * Sends a receipt as command 66 in a keepalive-type message. The flags, timestamp and retries
 * fields carry the receipt's status, target sequence id and type. The task reacts to nothing after
 * sending.
 */
package cn.jpush.im.android.messagetask;

public final class ReceiptTask extends BaseTask {
    @com.google.gson.jpush.annotations.Expose
    long sequenceId;
    @com.google.gson.jpush.annotations.Expose
    int status;
    @com.google.gson.jpush.annotations.Expose
    int type;


    /**
     * The first argument is stored in the field sequenceId. It is separate from onlyById, which
     * the base class receives as its own sequence id.
     */
    public ReceiptTask(long sequenceId,
                       int type, int status,  long timeout, long onlyById) {
        super(66,
                onlyById, timeout);
        this.sequenceId = sequenceId;
        this.status = status;
        this.type = type;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.ProtoMessages.KeepaliveMessage.Builder message = cn.jpush.im.android.proto.ProtoMessages.KeepaliveMessage.newBuilder();
        // this.sequenceId is required here: the parameter of the same name shadows the field and
        // holds the packet's sequence number instead.
        message.setFlags(status).setTimestamp(this.sequenceId).setRetries(type);
        Packet packet = new Packet(66,
                1,
                sequenceId,
                sessionId,
                message.buildChecked());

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
