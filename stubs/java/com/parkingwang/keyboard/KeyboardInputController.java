/*
 * Stand-in for the parkingwang vehicle keyboard library (com.parkingwang.keyboard; not served
 * here): joins the key panel to the plate cells. A key fills the selected cell and moves on to
 * the next, 删除 clears backwards, 确定 completes; the new-energy switch (bindLockTypeProxy)
 * toggles between 7 and 8 cells. Listeners hear every change.
 */
package com.parkingwang.keyboard;

import android.util.Log;
import android.view.View;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    private static final String TAG = "KeyboardInputController";

    /** A switch the user taps to change between ordinary and new-energy plates. */
    public interface LockNewEnergyProxy {
        void setOnClickListener(View.OnClickListener listener);

        /** The plate type changed. */
        void onNumberTypeChanged(boolean isNewEnergyType);
    }

    /** A LockNewEnergyProxy on a plain view, which is shown selected while new-energy is on. */
    public static class ButtonProxyImpl implements LockNewEnergyProxy {
        private final View mButton;

        public ButtonProxyImpl(View button) {
            mButton = button;
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            mButton.setOnClickListener(listener);
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            mButton.setSelected(isNewEnergyType);
        }
    }

    private final KeyboardEngine mEngine;
    private final KeyboardView mKeyboardView;
    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();
    private LockNewEnergyProxy mLockProxy;
    private boolean mDebugEnabled;

    KeyboardInputController(KeyboardEngine engine, KeyboardView keyboardView, InputView inputView) {
        mEngine = engine;
        mKeyboardView = keyboardView;
        mInputView = inputView;
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onTextKey(String text) {
                onText(text);
            }

            @Override
            public void onDeleteKey() {
                onDelete();
            }

            @Override
            public void onConfirmKey() {
                onConfirm();
            }
        });
    }

    /** Whether each change is written to the log. */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        mDebugEnabled = debugEnabled;
        return this;
    }

    /** Makes proxy the new-energy switch: a tap toggles the plate type and tells the proxy. */
    public KeyboardInputController bindLockTypeProxy(LockNewEnergyProxy proxy) {
        mLockProxy = proxy;
        proxy.setOnClickListener(v -> setNewEnergy(!mInputView.isNewEnergy()));
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Shows the keys for the selected cell. */
    void updateKeyboard() {
        int position = Math.max(0, mInputView.getSelectedIndex());
        mKeyboardView.update(mEngine, position, mInputView.getFieldCount(), mInputView.isCompleted());
    }

    private void setNewEnergy(boolean newEnergy) {
        mInputView.setNewEnergy(newEnergy);
        // Typing goes on at the first empty cell of the new length.
        mInputView.selectFieldAt(Math.min(mInputView.getNumber().length(), mInputView.getFieldCount() - 1));
        if (mLockProxy != null) {
            mLockProxy.onNumberTypeChanged(newEnergy);
        }
        updateKeyboard();
        notifyChanged();
    }

    private void onText(String text) {
        int index = mInputView.getSelectedIndex();
        if (index < 0) {
            index = Math.min(mInputView.getNumber().length(), mInputView.getFieldCount() - 1);
        }
        boolean wasCompleted = mInputView.isCompleted();
        mInputView.setFieldText(index, text);
        if (index < mInputView.getFieldCount() - 1) {
            mInputView.selectFieldAt(index + 1);
        }
        updateKeyboard();
        notifyChanged();
        boolean completed = mInputView.isCompleted();
        if (completed && (!wasCompleted || index == mInputView.getFieldCount() - 1)) {
            String number = mInputView.getNumber();
            log("completed (auto): " + number);
            for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    private void onDelete() {
        int index = mInputView.getSelectedIndex();
        if (index < 0) {
            return;
        }
        if (mInputView.getFieldText(index).isEmpty() && index > 0) {
            index--;
            mInputView.selectFieldAt(index);
        }
        mInputView.setFieldText(index, "");
        // Later characters move up, so the number never has a gap.
        for (int i = index; i < mInputView.getFieldCount() - 1; i++) {
            mInputView.setFieldText(i, mInputView.getFieldText(i + 1));
        }
        mInputView.setFieldText(mInputView.getFieldCount() - 1, "");
        updateKeyboard();
        notifyChanged();
    }

    private void onConfirm() {
        if (!mInputView.isCompleted()) {
            return;
        }
        String number = mInputView.getNumber();
        log("completed (OK key): " + number);
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCompleted(number, false);
        }
    }

    private void notifyChanged() {
        String number = mInputView.getNumber();
        boolean completed = mInputView.isCompleted();
        log("changed: " + number + (completed ? " (complete)" : ""));
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, completed);
        }
    }

    private void log(String message) {
        if (mDebugEnabled) {
            Log.d(TAG, message);
        }
    }
}
