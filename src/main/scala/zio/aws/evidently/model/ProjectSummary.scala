package zio.aws.evidently.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.evidently.model.primitives.{
  Description,
  ProjectArn,
  ProjectName,
  TagKey,
  TagValue,
  Timestamp
}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** Information about one project.
  */
final case class ProjectSummary(
  activeExperimentCount: Optional[Long] = Optional.Absent,
  activeLaunchCount: Optional[Long] = Optional.Absent,
  arn: ProjectArn,
  createdTime: Timestamp,
  description: Optional[Description] = Optional.Absent,
  experimentCount: Optional[Long] = Optional.Absent,
  featureCount: Optional[Long] = Optional.Absent,
  lastUpdatedTime: Timestamp,
  launchCount: Optional[Long] = Optional.Absent,
  name: ProjectName,
  status: ProjectStatus,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent
) {

  /** Turns this value into the underlying AWS SDK [[ProjectSummary]] type, setting only the
    * optional fields that are present.
    */
  def buildAwsValue(): software.amazon.awssdk.services.evidently.model.ProjectSummary = {
    import ProjectSummary.zioAwsBuilderHelper.BuilderOps
    // Optional fields go through optionallyWith, so an Absent value leaves that builder field
    // unset, while the five required fields are always set.
    software.amazon.awssdk.services.evidently.model.ProjectSummary
      .builder()
      .optionallyWith(activeExperimentCount.map(value => value: java.lang.Long))(
        _.activeExperimentCount
      )
      .optionallyWith(activeLaunchCount.map(value => value: java.lang.Long))(_.activeLaunchCount)
      .arn(ProjectArn.unwrap(arn))
      .createdTime(Timestamp.unwrap(createdTime))
      .optionallyWith(description.map(value => Description.unwrap(value)))(_.description)
      .optionallyWith(experimentCount.map(value => value: java.lang.Long))(_.experimentCount)
      .optionallyWith(featureCount.map(value => value: java.lang.Long))(_.featureCount)
      .lastUpdatedTime(Timestamp.unwrap(lastUpdatedTime))
      .optionallyWith(launchCount.map(value => value: java.lang.Long))(_.launchCount)
      .name(ProjectName.unwrap(name))
      .status(status.unwrap)
      .optionallyWith(
        tags.map(value =>
          value
            .map { case (key, value) =>
              // Keys and values are unwrapped to their underlying types here. The source is a Map,
              // so duplicate keys cannot reach the SDK map.
              TagKey.unwrap(key) -> TagValue.unwrap(value)
            }
            .asJava
        )
      )(_.tags)
      .build()
  }

  /** Wraps this value in its read-only view.
    */
  def asReadOnly: ProjectSummary.ReadOnly = ProjectSummary.wrap(buildAwsValue())
}

object ProjectSummary {
  /**
   * This is lazy, so the helper is created on the first call to buildAwsValue and then reused for
   * every later build.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.evidently.model.ProjectSummary] =
    BuilderHelper.apply

  /** Read-only view of a project summary.
    */
  trait ReadOnly {

    /** The data structure editable counterpart to this read-only view.
      */
    def asEditable: ProjectSummary = ProjectSummary(
      activeExperimentCount,
      activeLaunchCount,
      arn,
      createdTime,
      description,
      experimentCount,
      featureCount,
      lastUpdatedTime,
      launchCount,
      name,
      status,
      tags
    )

    /** The number of experiments currently in the project.
      */
    def activeExperimentCount: Optional[Long]

    /** The number of launches currently in the project.
      */
    def activeLaunchCount: Optional[Long]

    /** The ARN of the project.
      */
    def arn: ProjectArn

    /** The date and time that the project is created.
      */
    def createdTime: Timestamp

    /** The description in the project.
      */
    def description: Optional[Description]

    /** The number of completed experiments that have been conducted in this project.
      */
    def experimentCount: Optional[Long]

    /** The number of features in the project.
      */
    def featureCount: Optional[Long]

    /** The date and time that the project was most recently updated.
      */
    def lastUpdatedTime: Timestamp

    /** The number of completed launch conducted using this project.
      */
    def launchCount: Optional[Long]

    /** The name of the project.
      */
    def name: ProjectName

    /** The status of the project.
      */
    def status: ProjectStatus

    /** The list of tag keys and values associated with this project.
      */
    def tags: Optional[Map[TagKey, TagValue]]

    /**
     * The string names the field in the error from unwrapOptionField. Keep it matching the member
     * name if that is renamed.
     */
    def getActiveExperimentCount: ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("activeExperimentCount", activeExperimentCount)

    def getActiveLaunchCount: ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("activeLaunchCount", activeLaunchCount)

    /**
     * Required fields are always present, so their getters cannot fail and use Nothing as the
     * error type.
     */
    def getArn: ZIO[Any, Nothing, ProjectArn] = ZIO.succeed(arn)

    def getCreatedTime: ZIO[Any, Nothing, Timestamp] = ZIO.succeed(createdTime)

    def getDescription: ZIO[Any, AwsError, Description] =
      AwsError.unwrapOptionField("description", description)

    def getExperimentCount: ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("experimentCount", experimentCount)

    def getFeatureCount: ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("featureCount", featureCount)

    def getLastUpdatedTime: ZIO[Any, Nothing, Timestamp] = ZIO.succeed(lastUpdatedTime)

    def getLaunchCount: ZIO[Any, AwsError, Long] = AwsError.unwrapOptionField("launchCount", launchCount)

    def getName: ZIO[Any, Nothing, ProjectName] = ZIO.succeed(name)

    def getStatus: ZIO[Any, Nothing, ProjectStatus] = ZIO.succeed(status)

    def getTags: ZIO[Any, AwsError, Map[TagKey, TagValue]] = AwsError.unwrapOptionField("tags", tags)
  }

  /**
   * Every member is a val, so all conversions run once when wrap is called, not on each access.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.evidently.model.ProjectSummary
  ) extends ReadOnly {
    /**
     * A null from the SDK getter becomes Absent. A present java.lang.Long is unboxed to Long.
     */
    override val activeExperimentCount: Optional[Long] = optionalFromNullable(
      impl.activeExperimentCount()
    ).map(value => value: Long)
    override val activeLaunchCount: Optional[Long] =
      optionalFromNullable(impl.activeLaunchCount()).map(value => value: Long)
    /**
     * Required fields are wrapped directly with no null check, unlike the optional ones.
     */
    override val arn: ProjectArn = ProjectArn(impl.arn())
    override val createdTime: Timestamp = Timestamp(impl.createdTime())
    override val description: Optional[Description] =
      optionalFromNullable(impl.description()).map(value => Description(value))
    override val experimentCount: Optional[Long] =
      optionalFromNullable(impl.experimentCount()).map(value => value: Long)
    override val featureCount: Optional[Long] =
      optionalFromNullable(impl.featureCount()).map(value => value: Long)
    override val lastUpdatedTime: Timestamp = Timestamp(impl.lastUpdatedTime())
    override val launchCount: Optional[Long] =
      optionalFromNullable(impl.launchCount()).map(value => value: Long)
    override val name: ProjectName = ProjectName(impl.name())
    override val status: ProjectStatus = ProjectStatus.wrap(impl.status())
    /**
     * Only a null map becomes Absent. An empty SDK map stays Present with an empty Map, which is
     * distinct from Absent when round-tripped.
     */
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags())
        .map(value =>
          value.asScala.map { case (key, value) =>
            // toMap fixes the converted entries as an immutable Scala Map, detached from the Java
            // map view.
            TagKey(key) -> TagValue(value)
          }.toMap
        )
  }

  /** Wrap the read-only interface around the underlying SDK class. */
  def wrap(impl: software.amazon.awssdk.services.evidently.model.ProjectSummary): ReadOnly =
    // Wrapper is private, so callers can only get this ReadOnly implementation through wrap or
    // asReadOnly.
    new Wrapper(impl)
}
