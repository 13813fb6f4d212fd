/*
 * Reports the app key as UTF-8 data under command 23. When the server answers with code 0, the
 * client's SDK version string is saved in SdkConfig. Start and error do nothing, and nonzero codes
 * are ignored.
 */
package cn.jpush.im.android.messagetask;

import cn.jpush.im.android.api.JMessageClient;
import com.google.protobuf.jpush.ByteString;

public final class SdkVersionTask extends BaseTask {

    @com.google.gson.jpush.annotations.Expose
    String appKey;

    public SdkVersionTask(String appKey, long timeout, long sequenceId) {
        super(23,
                sequenceId, timeout);
        this.appKey = appKey;
    }

    @Override
    final Packet buildPacket(long sequenceId, String sessionId) {
        cn.jpush.im.android.proto.SyncMessages.Payload.PayloadBuilder builder = cn.jpush.im.android.proto.SyncMessages.Payload.newBuilder();
        // A null appKey leaves the data field unset instead of encoding it, so the packet is still
        // built and sent without data.
        if (appKey != null) {
            builder.setData(ByteString.copyFromUtf8(appKey));
        }
        Packet packet = new Packet(23,
                1,
                sequenceId,
                sessionId,
                builder.buildPayload());
        return packet;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResponse(Packet response) {
        if (response.result.getCode() == 0) {
            // Only the success path writes the version. After a failed report nothing is stored,
            // so a later run tries again.
            cn.jpush.im.android.SdkConfig.setSdkVersion(JMessageClient.getSdkVersionString());
        }
    }

    @Override
    public final void onError(String reason) {
    }
}
