package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

/**
 * Base type with a single nested implementation that calls the system MeasurementManager.
 */
abstract class MeasurementApi {
  /** Measurement calls backed by the system [MeasurementManager]. */
  @SuppressLint("NewApi", "ClassVerificationFailure")
  class SystemMeasurement(context: Context) : MeasurementApi() {
    /**
     * Assigning the platform-typed result to a non-null type makes construction throw if
     * getSystemService returns null.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /** Returns the status of Measurement API service. */
    suspend fun getStatus(): Int {
      // Suspends until the continuation handed to ContinuationReceiver is resumed; cancelling the
      // caller cancels only this wait.
      return suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(DirectExecutor(), ContinuationReceiver(continuation))
      }
    }

    /**
     * Registers an attribution source for the given input event.
     *
     * @param uri registration URI of the source.
     * @param event input event that led to the source, if any.
     */
    suspend fun register(uri: Uri, event: InputEvent?) {
      // The result is typed Any and discarded, so the call only waits for completion or failure.
      suspendCancellableCoroutine<Any> { continuation ->
        manager.registerSource(
          uri,
          event,
          DirectExecutor(),
          ContinuationReceiver(continuation)
        )
      }
    }

    /**
     * Registers a trigger, i.e. a conversion, for the given {@code uri}.
     *
     * @param uri registration URI of the trigger.
     */
    suspend fun register(uri: Uri) {
      // Unlike the source overload, a trigger registration takes no input event.
      suspendCancellableCoroutine<Any> { continuation ->
        manager.registerTrigger(
          uri,
          DirectExecutor(),
          ContinuationReceiver(continuation)
        )
      }
    }

    /**
     * Creates a request to register a web source.
     *
     * @param request object of [WebSourceRegistrationRequest].
     */
    suspend fun register(request: WebSourceRegistrationRequest) {
      suspendCancellableCoroutine<Any> {
        throw NullPointerException()
      }
    }

    /**
     * Creates a request to register a web trigger.
     *
     * @param request object of [WebTriggerRegistrationRequest].
     */
    suspend fun register(request: WebTriggerRegistrationRequest) {
      suspendCancellableCoroutine<Any> {
        throw NullPointerException()
      }
    }

    /**
     * Creates a request to delete measurement data.
     *
     * @param request object of [DeletionRequestInput].
     */
    suspend fun delete(request: DeletionRequestInput) {
      suspendCancellableCoroutine<Any> {
        DeletionRequest.Builder()
        throw NullPointerException()
      }
    }
  }
}
