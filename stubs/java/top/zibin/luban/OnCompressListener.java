// Stand-in for Luban 1.x (top.zibin:Luban), which no registry serves. Callbacks of a compression,
// all on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
