/*
 * Sends one group id in a timestamp-type protobuf as command 61, taking the command from the
 * inherited field. The task does nothing on start, response or error.
 */
package cn.jpush.im.android.messagetask;

public final class UserSyncTask extends BaseTask {
    @com.google.gson.jpush.annotations.Expose
    long groupId;

    public UserSyncTask(long followers, long timeout, long messageId) {
        super(61,
                messageId, timeout);
        // The value passed as followers is the group id that gets sent. The last argument,
        // messageId, becomes the base sequence id.
        this.groupId = followers;
    }


    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.Messages.Timestamp timestamp = cn.jpush.im.android.proto.Messages.Timestamp.newBuilder().setGroupId(groupId).build();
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
