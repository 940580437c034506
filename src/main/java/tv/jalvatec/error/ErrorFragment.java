/*
 * Shows an error message and a try-again button that runs the retry listener set by ErrorActivity.
 * onCreate reads the message from the arguments before onCreateView inflates the layout, binds the
 * views and writes the message into them. A click with no listener set does nothing.
 */
package tv.jalvatec.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.jalvatec.R;

public class ErrorFragment extends Fragment {

    private String errorMessage;
    private RetryListener retryAction;

    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    private void onTryAgainClicked(View view) {
        if (retryAction != null) {
            retryAction.onRetry();
        }
    }

    private void readErrorMessage() {
        Bundle arguments = getArguments();
        // The no-connection text is used when there are no arguments, and also when
        // "error_message" is absent or null.
        errorMessage = arguments != null ? arguments.getString("error_message", getResources().getString(R.string.no_internet_connection)) : getResources().getString(R.string.no_internet_connection);
    }

    private void bindViews() {
        errorMessageTextView.setText(errorMessage);
        tryAgainButton.setOnClickListener(this::onTryAgainClicked);
    }

    /**
     * Package-private, so only ErrorActivity in this package sets it, before the fragment is
     * shown.
     */
    void setRetryAction(RetryListener retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readErrorMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        ButterKnife.bind(this, view);
        bindViews();
        return view;
    }

    public interface RetryListener {
        void onRetry();
    }
}
