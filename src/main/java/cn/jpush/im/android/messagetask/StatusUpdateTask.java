/*
 * Sends a conversation id, a target id and a target app key under command 85. On a response it
 * updates StatusStorage in the background when the code is 0, and otherwise logs a warning with
 * the code. It then hands the original code and message to a TaskCallback on the callback
 * executor. Start finishes with 871201 and the decoded text, and error finishes with 871300 and
 * the reason.
 */
package cn.jpush.im.android.messagetask;

import cn.jpush.im.android.storage.StatusStorage;
import cn.jpush.im.android.utils.Logger;
import com.google.protobuf.jpush.ByteString;

import java.util.concurrent.Callable;

public class StatusUpdateTask extends BaseTask {

    @com.google.gson.jpush.annotations.Expose
    long conversationId;
    @com.google.gson.jpush.annotations.Expose
    long targetId;
    @com.google.gson.jpush.annotations.Expose
    String targetAppKey;

    /**
     * logTag is static but not final, and the static block assigns it once, after the start text
     * has been decoded.
     */
    static private String logTag;

    static private final String startMessage;

    static {
        // XOR-decode the stored text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        startMessage = new String(chars).intern();
        logTag = StatusUpdateTask.class.getSimpleName();
    }

    /**
     * The argument order differs from most sibling tasks: the base sequence id comes fourth and
     * the timeout comes last.
     */
    public StatusUpdateTask(long conversationId,
                            long targetId, String targetAppKey,long sequenceId,
                            long timeout) {
        super(85,
                sequenceId,
                timeout);
        this.conversationId = conversationId;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        // Unlike the app key in SdkVersionTask, targetAppKey is encoded here without a null check.
        cn.jpush.im.android.proto.ImMessages.SyncInfo info = cn.jpush.im.android.proto.ImMessages.SyncInfo.newBuilder().setConversationId(conversationId)
                .setTargetId(targetId).setTargetAppKey(ByteString.copyFromUtf8(targetAppKey)).build();
        Packet packet = new Packet(85, 1,
                sequenceId, sessionId,
                info);
        return packet;
    }

    @Override
    public final void onStart() {
        finish(871201, startMessage);
    }

    @Override
    public final void onResponse(final Packet response) {

        // The code and message handed to TaskCallback are read on the calling thread when
        // continueWith is invoked, not after the background work finishes.
        cn.jpush.im.android.tasks.Task.callInBackground(new Callable() {
            private static final String logPrefix;

            @Override
            public final Object call() throws Exception {
                // The response is final, so the background thread reads the code from the same
                // packet that the continuation arguments use.
                int resultCode = response.result.getCode();
                switch (resultCode) {
                    case 0:
                        // Storage is keyed by the same three values that were sent in the packet:
                        // conversation id, target id and app key.
                        StatusStorage.getInstance().update(conversationId,targetId,targetAppKey);
                        break;
                    default:
                        // The code is appended directly after the decoded prefix with no separator
                        // added here. For example, code 5 gives the prefix followed by 5.
                        Logger.w(logTag, new StringBuilder(logPrefix)
                                .append(resultCode)
                                .toString());
                        break;
                }
                return null;
            }

            static {
                // XOR-decode the stored text
                char[] chars = "".toCharArray();
                // This decodes the log prefix with its own five keys. It runs once, when the
                // anonymous class is initialised, before any call() can read logPrefix.
                for (int i = 0; i < chars.length; i++) {
                    int key;
                    switch (i % 5) {
                        case 0:
                            key = 20;
                            break;
                        case 1:
                            key = 74;
                            break;
                        case 2:
                            key = 62;
                            break;
                        case 3:
                            key = 24;
                            break;
                        default:
                            key = 61;
                            break;
                    }
                    chars[i] = (char) (key ^ chars[i]);
                }
                logPrefix = new String(chars).intern();
            }
        }).continueWith(new BaseTask.TaskCallback(this, response.result.getCode(),
                response.result.getMessage().toStringUtf8()), getCallbackExecutor());
    }

    @Override
    public final void onError(String reason) {
        finish(871300, reason);
    }
}
