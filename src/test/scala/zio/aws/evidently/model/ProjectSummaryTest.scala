/*
 * Checks how `ProjectSummary` converts to and from the SDK value. `buildAwsValue` sets the
 * required fields and only the present optionals, and `wrap` reads each SDK getter into a field.
 * Read-only getters either succeed or fail with `FieldIsNone`, and `asReadOnly.asEditable` returns
 * an equal summary. Tests share the `summary` fixture and `sdkBuilder`, and `run` executes each
 * effect synchronously.
 */
package zio.aws.evidently.model

import java.time.Instant
import scala.jdk.CollectionConverters._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import zio.{IO, Runtime, Unsafe}
import zio.aws.core.AwsError
import zio.aws.evidently.model.primitives._
import zio.prelude.data.Optional
import software.amazon.awssdk.services.evidently.model.{
  ProjectStatus => SdkStatus,
  ProjectSummary => SdkSummary
}

class ProjectSummaryTest {
  private val created = Instant.parse("2026-01-02T03:04:05Z")
  private val updated = Instant.parse("2026-02-03T04:05:06Z")

  /**
   * Of the counts, this fixture sets only `activeExperimentCount`, so `featureCount` and
   * `launchCount` stay absent for the null and `FieldIsNone` checks.
   */
  private val summary = ProjectSummary(
    activeExperimentCount = Optional.Present(2L),
    arn = ProjectArn("arn:project/demo"),
    createdTime = Timestamp(created),
    description = Optional.Present(Description("a demo")),
    lastUpdatedTime = Timestamp(updated),
    name = ProjectName("demo"),
    status = ProjectStatus.UPDATING,
    tags = Optional.Present(Map(TagKey("team") -> TagValue("web")))
  )

  /**
   * This is a def, so each call starts a fresh builder. It sets only the required fields, which
   * leaves `activeExperimentCount` and `description` null for `wrap` to turn into Absent.
   */
  private def sdkBuilder: SdkSummary.Builder =
    SdkSummary
      .builder()
      .arn("arn:project/sdk")
      .createdTime(created)
      .lastUpdatedTime(updated)
      .name("sdk")
      .status(SdkStatus.AVAILABLE)

  private def run[A](effect: IO[AwsError, A]): Either[AwsError, A] =
    // `either` moves the typed `AwsError` into a Left so it can be compared as a value.
    // `getOrThrow` then only rethrows defects or interruption.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  @Test def buildAwsValueSetsRequiredAndPresentFieldsOnly(): Unit = {
    val sdk = summary.buildAwsValue()
    assertEquals("arn:project/demo", sdk.arn())
    assertEquals(created, sdk.createdTime())
    assertEquals(updated, sdk.lastUpdatedTime())
    assertEquals("demo", sdk.name())
    assertEquals(SdkStatus.UPDATING, sdk.status())
    assertEquals(2L, sdk.activeExperimentCount())
    assertEquals("a demo", sdk.description())
    assertEquals(Map("team" -> "web").asJava, sdk.tags())
    assertNull(sdk.featureCount())
    // Absent tags must leave the builder untouched, so the SDK value reports `hasTags` false.
    assertFalse(summary.copy(tags = Optional.Absent).buildAwsValue().hasTags)
  }

  @Test def wrapReadsEveryField(): Unit = {
    val view = ProjectSummary.wrap(
      sdkBuilder.activeLaunchCount(1L).experimentCount(3L).featureCount(4L).launchCount(5L)
        .tags(Map("env" -> "prod").asJava).build()
    )
    assertEquals(Optional.Absent, view.activeExperimentCount)
    assertEquals(Optional.Present(1L), view.activeLaunchCount)
    assertEquals(ProjectArn("arn:project/sdk"), view.arn)
    assertEquals(Timestamp(created), view.createdTime)
    assertEquals(Optional.Absent, view.description)
    assertEquals(Optional.Present(3L), view.experimentCount)
    assertEquals(Optional.Present(4L), view.featureCount)
    assertEquals(Timestamp(updated), view.lastUpdatedTime)
    assertEquals(Optional.Present(5L), view.launchCount)
    assertEquals(ProjectName("sdk"), view.name)
    assertEquals(ProjectStatus.AVAILABLE, view.status)
    assertEquals(Optional.Present(Map(TagKey("env") -> TagValue("prod"))), view.tags)
  }

  @Test def gettersSucceedWithValuesAndFailNamingAnAbsentField(): Unit = {
    val view = summary.asReadOnly
    assertEquals(Right(ProjectArn("arn:project/demo")), run(view.getArn))
    assertEquals(Right(2L), run(view.getActiveExperimentCount))
    assertEquals(Left(AwsError.FieldIsNone("launchCount")), run(view.getLaunchCount))
  }

  @Test def readOnlyRoundTripGivesAnEqualSummary(): Unit =
    assertEquals(summary, summary.asReadOnly.asEditable)

  @Test def statusMapsEachSdkValueBothWaysAndUnknownToItsOwnCase(): Unit = {
    for (status <- List(ProjectStatus.AVAILABLE, ProjectStatus.UPDATING))
      assertEquals(status, ProjectSummary.wrap(summary.copy(status = status).buildAwsValue()).status)
    // `ARCHIVED` is not a constant of this SDK's enum, so `status()` reads
    // `UNKNOWN_TO_SDK_VERSION`, which `wrap` sends to `unknownToSdkVersion`.
    val unknown = ProjectSummary.wrap(sdkBuilder.status("ARCHIVED").build()).status
    assertEquals(ProjectStatus.unknownToSdkVersion, unknown)
    assertEquals(SdkStatus.UNKNOWN_TO_SDK_VERSION, unknown.unwrap)
  }

  /**
   * An empty map that was set on the SDK must become Present(empty), not Absent.
   */
  @Test def emptySdkTagsStayPresentAndEmpty(): Unit =
    assertEquals(
      Optional.Present(Map.empty[TagKey, TagValue]),
      ProjectSummary.wrap(sdkBuilder.tags(Map.empty[String, String].asJava).build()).tags
    )
}
