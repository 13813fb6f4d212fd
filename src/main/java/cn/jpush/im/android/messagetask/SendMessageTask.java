/*
 * Sends one message under command 3. It extends MessageBaseTask, so responses go through the
 * shared handleResponse together with the message and the sending options. The body always carries
 * the message id as its timestamp. Only when a target app key is present does it also add a sender
 * part with notification config and a target part with offline, notification and receipt flags.
 * Start and error finish with the message plus codes 871201 and 871300.
 */
package cn.jpush.im.android.messagetask;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import com.google.protobuf.jpush.ByteString;

public final class SendMessageTask extends MessageBaseTask {

    static private final String startMessage;
    @com.google.gson.jpush.annotations.Expose
    long messageId;
    @com.google.gson.jpush.annotations.Expose
    String targetAppKey;

    /**
     * This may be null from the constructor. buildPacket replaces null with default options and
     * keeps them in the field, so onResponse sees the defaults only if buildPacket has already
     * run.
     */
    MessageSendingOptions sendingOptions;

    private Message message;

    static {
        // XOR-decode the stored text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        startMessage = new String(chars).intern();
    }

    public SendMessageTask(long sequenceId, String appKey, long timeout, long messageId,
                           MessageSendingOptions sendingOptions, Message message) {
        super(3,
                messageId,
                timeout);
        // The first argument is the message id put in the packet. The parameter named messageId
        // goes to the base class as the sequence id.
        this.messageId = sequenceId;
        this.targetAppKey = appKey;
        this.sendingOptions = sendingOptions;
        this.message = message;

    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.MessageProtos2.SyncTarget.SyncTargetBuilder builder = cn.jpush.im.android.proto.MessageProtos2.SyncTarget.newBuilder()
                .setTimestamp(messageId);
        // Defaults are created before the app-key check, so they are set even when targetAppKey is
        // null and no options are sent.
        if (sendingOptions == null) {
            sendingOptions = new MessageSendingOptions();
        }
        // With a null targetAppKey the packet carries only the timestamp, and none of the sending
        // options reach the server.
        if (targetAppKey != null) {
            cn.jpush.im.android.proto.MessageProtos2.Config.ConfigBuilder config = cn.jpush.im.android.proto.MessageProtos2.Config.newBuilder().setCustomNotificationEnabled(sendingOptions.isCustomNotficationEnabled())
                    .setNotificationText(ByteString.copyFromUtf8(sendingOptions.getNotificationText()))
                    .setNotificationTitle(ByteString.copyFromUtf8(sendingOptions.getNotificationTitle()));
            cn.jpush.im.android.proto.MessageProtos2.Message2.Message2Builder message2 = cn.jpush.im.android.proto.MessageProtos2.Message2.newBuilder()
                    .setTargetAppKey(ByteString.copyFromUtf8(targetAppKey))
                    .setConfig(config.build());
            // The options hold positive flags, but the protocol fields are negated. So
            // retainOffline true becomes noOffline false, and showNotification false becomes
            // noNotification true. The read-receipt flag is copied as is.
            cn.jpush.im.android.proto.MessageProtos2.SyncOptions.SyncOptionsBuilder syncOptions = cn.jpush.im.android.proto.MessageProtos2.SyncOptions.newBuilder()
                    .setNoOffline(!sendingOptions.isRetainOffline()).setNoNotification(!sendingOptions.isShowNotification()).setNeedReceipt(sendingOptions.isNeedReadReceipt());
            builder.setSender(message2.build());
            builder.setTarget(syncOptions.build());
        }

        Packet packet = new Packet(3,
                1, sequenceId, sessionId, builder.buildChecked());

        return packet;
    }

    @Override
    public final void onStart() {
        finish(message, 871201, startMessage);
    }

    @Override
    public final void onResponse(Packet response) {
        handleResponse(response, message, sendingOptions);
    }

    @Override
    public final void onError(final String reason) {
        finish(message, 871300, reason);
    }
}
