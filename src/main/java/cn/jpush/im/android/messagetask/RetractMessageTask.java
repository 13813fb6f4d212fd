/*
 * Asks the server to retract one message under command 55, sending the message id in a time-range
 * body. A response moves work to a background task. When the code is 0, the message's content is
 * replaced by a retract prompt, and if it was the conversation's latest message, the stored latest
 * message is rewritten too. For every code, the continuation then passes the original code and
 * message to a TaskCallback on the callback executor. Start finishes with 871201 and errors with
 * 871300.
 */
package cn.jpush.im.android.messagetask;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.storage.ConversationStorage;

import java.util.concurrent.Callable;

public class RetractMessageTask extends BaseTask {

    private static final String tag;
    static private final String startMessage;
    @com.google.gson.jpush.annotations.Expose
    long sequenceId;
    /**
     * The response handler changes both conversation and message, so both must be non-null by the
     * time a code-0 response arrives.
     */
    cn.jpush.im.android.model.ConversationImpl conversation;
    cn.jpush.im.android.model.MessageImpl message;

    static {
        // XOR-decode the stored text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 107;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 120;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
        }
        startMessage = new String(chars).intern();
        tag = RetractMessageTask.class.getSimpleName();
    }

    public RetractMessageTask(long id,
                             long timeout,
                             long sequenceId,
                             cn.jpush.im.android.model.ConversationImpl conversation,
                             cn.jpush.im.android.model.MessageImpl message) {
        super(55,
                sequenceId,
                timeout);
        // The first constructor argument is the id sent in the packet. The third argument is the
        // base class's sequence id.
        this.sequenceId = id;
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.MessageProtos2.TimeRange.Builder timeBody = cn.jpush.im.android.proto.MessageProtos2.TimeRange.newBuilder();
        // The field, not the parameter of the same name, supplies the id of the message being
        // retracted.
        timeBody.setFirstLong(this.sequenceId);
        Packet packet = new Packet(55,
                1,
                sequenceId,
                sessionId,
                timeBody.buildChecked());
        return packet;
    }

    @Override
    public final void onStart() {
        finish(871201, startMessage);
    }

    @Override
    public final void onResponse(final Packet response) {
        // Code and message are read on the calling thread into final locals, so the background
        // callable and the TaskCallback both capture the same values.
        final int code = response.result.getCode();
        final String msg = response.result.getMessage().toStringUtf8();
        // The continuation gets the code and message captured above, not any value from call(),
        // which always returns null.
        cn.jpush.im.android.tasks.Task.callInBackground(new Callable() {
            private static final String promptText;
            @Override
            public final Object call() throws Exception {
                // Only code 0 changes local state. Any other code skips straight to returning null
                // and leaves the message content as it was.
                switch (code) {
                    case 0:
                        PromptContent content = new PromptContent(promptText,
                                PromptContent.PromptType.message_retract);
                        // The prompt replaces the content of the existing message object, so the
                        // message keeps its identity but now holds the retract prompt.
                        conversation.updateMessageContent(message, content);
                        String serverId = message.getServerMessageId();
                        // Comparing server ids decides whether the conversation's stored latest
                        // message must also change. A retracted message that is not the latest
                        // only has its own content updated.
                        if (serverId.equals(conversation.getLatestMessage().getServerMessageId())) {
                            ConversationStorage.getInstance().updateLatestMessage(conversation.getType(),
                                    conversation.getTargetId(),
                                    conversation.getTargetAppKey(), message);
                        }
                        break;
                }
                return null;
            }

            static {
                // XOR-decode the stored text
                char[] chars = "".toCharArray();
                // This nested static block decodes the prompt text with its own five keys. It runs
                // once, when the anonymous class is first initialised, before call() can use
                // promptText.
                for (int i = 0; i < chars.length; i++) {
                    int key;
                    switch (i % 5) {
                        case 0:
                            key = 84;
                            break;
                        case 1:
                            key = 40;
                            break;
                        case 2:
                            key = 107;
                            break;
                        case 3:
                            key = 124;
                            break;
                        default:
                            key = 112;
                            break;
                    }
                    chars[i] = (char) (key ^ chars[i]);
                }
                promptText = new String(chars).intern();
            }
        }).continueWith(new BaseTask.TaskCallback(this, code, msg), getCallbackExecutor());
    }

    @Override
    public final void onError(String reason) {
        finish(871300, reason);
    }
}
